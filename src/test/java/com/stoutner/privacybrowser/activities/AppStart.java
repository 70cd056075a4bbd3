/*
 * Robolectric test that takes the main activity through setup and prints its decor view tree to
 * standard output. It then renders that tree into a PNG under target, with native graphics mode so
 * drawing yields real pixels.
 */
package com.stoutner.privacybrowser.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start command: launches the main screen, prints its view tree and saves a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
   @Test
   public void start() throws Exception {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      View root = activity.getWindow().getDecorView();
      print(root, "");
      // createBitmap throws for a zero width or height, so this relies on setup having laid out
      // the window.
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      File picture = new File("target/main-screen.png");
      try (FileOutputStream out = new FileOutputStream(picture)) {
         // PNG is lossless, so the quality 100 is ignored.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("picture: " + picture.getAbsolutePath());
   }

   private static void print(View view, String indent) {
      // getResourceEntryName throws for ids not defined in resources, such as generated ones.
      String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(indent + view.getClass().getSimpleName() + id + text);
      if (view instanceof ViewGroup group) {
         for (int i = 0; i < group.getChildCount(); i++) {
            // Children print depth-first, each level indented two more spaces.
            print(group.getChildAt(i), indent + "  ");
         }
      }
   }
}
