// Stand-in for Material's FloatingActionButton: a round button floating over the content.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
   public FloatingActionButton(Context context, AttributeSet attrs) {
      // Draws as a plain ImageButton, without Material's round background or elevation.
      super(context, attrs);
   }
}
