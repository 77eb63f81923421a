/*
 * Frame layout that, besides normal touch dispatch, calls its own performClick when a finger lifts
 * after a press. This lets a click listener set on it fire over children that consume touches.
 */
package com.alsavia.educose.Home.Videos;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MyCustomFrameLayout extends FrameLayout {

   public boolean pressed = false;

   public MyCustomFrameLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   // Reports a click on finger up even when a child view consumes the touch
   @Override
   public boolean dispatchTouchEvent(MotionEvent event) {

      switch (event.getActionMasked()) {
         case MotionEvent.ACTION_DOWN:
            pressed = true;
            break;
         case MotionEvent.ACTION_UP:
            if (pressed) {
               performClick();
            }
         default:
            break;

      }

      // Every event still goes on to super, so children receive touches unchanged; this method
      // only adds the click.
      return super.dispatchTouchEvent(event);

   }

}
