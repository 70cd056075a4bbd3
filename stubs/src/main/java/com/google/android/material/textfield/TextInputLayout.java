/*
 * Puts an added EditText straight into this row at index 0, while Material wraps it in an inner
 * input frame.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.EndIconController;
import unnamed.TextInputAttacher;

/**
 * Stands in for com.google.android.material.textfield.TextInputLayout: a row of an EditText child
 * and an end icon (EndIconController); adding the EditText attaches it to the end icon.
 */
public class TextInputLayout extends LinearLayout {
   public static final int END_ICON_CLEAR_TEXT = 2;

   public static final int END_ICON_DROPDOWN_MENU = 3;

   public final EndIconController endLayout;

   private final TextInputAttacher editTextAttachedListener;

   private EditText editText;

   public TextInputLayout(Context context) {
      super(context);
      endLayout = new EndIconController(this);
      editTextAttachedListener = new TextInputAttacher(endLayout);
   }

   public EditText getEditText() {
      return editText;
   }

   public void setEndIconMode(int mode) {
      endLayout.setEndIconMode(mode);
   }

   @Override
   public void addView(View child, int index, ViewGroup.LayoutParams params) {
      if (!(child instanceof EditText)) {
         super.addView(child, index, params);
         return;
      }
      // A second EditText simply replaces the first here, where Material throws
      // IllegalArgumentException.
      editText = (EditText) child;
      super.addView(child, 0, params);
      editTextAttachedListener.setTextInputLayout(this);
   }

   @Override
   public void onViewRemoved(View child) {
      super.onViewRemoved(child);
      if (child == editText) {
         editText = null;
      }
   }
}
