package common

import android.app.Activity
import android.view.WindowManager

object ActivitySetup {

    // Shows the activity full screen, without the status bar.
    fun setup(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }
}
