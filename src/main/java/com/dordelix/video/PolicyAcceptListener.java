/*
 * Handles the accept button of the policy dialog. The dialog always closes, but only a ticked
 * checkbox saves the policy as read and calls ShowAds.
 */
package com.dordelix.video;

import android.view.View;
import android.widget.CheckBox;

class PolicyAcceptListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final CheckBox doNotShowAgain;

    PolicyAcceptListener(MainActivity mainActivity, CheckBox chk) {
        this.mainActivity = mainActivity;
        this.doNotShowAgain = chk;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.myDialog.dismiss();
        // When unticked, nothing is stored, so isPolicyRead stays false.
        if (this.doNotShowAgain.isChecked()) {
            this.mainActivity.shrPrfs.setPolicyRead(true);
            this.mainActivity.ShowAds(2000L);
        }
    }
}
