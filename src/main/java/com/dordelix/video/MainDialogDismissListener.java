/*
 * Click handler that dismisses MainActivity's myDialog, the same as DialogDismissListener;
 * myDialog must be non-null when the click arrives.
 */
package com.dordelix.video;

import android.view.View;

class MainDialogDismissListener implements View.OnClickListener {
    final MainActivity mainActivity;

    MainDialogDismissListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.myDialog.dismiss();
    }
}
