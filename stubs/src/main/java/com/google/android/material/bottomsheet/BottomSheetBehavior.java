// Stand-in for Material's BottomSheetBehavior: holds the bottom sheet's state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
   /** The sheet's state (3 expanded, 4 collapsed, 5 hidden...). */
   public int state = 4;

   public void setState(int state) {
      // Only stores the value, while Material also moves the sheet and notifies callbacks.
      this.state = state;
   }
}
