/*
 * Click handler that closes whatever dialog MainActivity's myDialog refers to at click time, so
 * myDialog must be set first.
 */
package com.dordelix.video;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final MainActivity owner;

    DialogDismissListener(MainActivity host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        this.owner.myDialog.dismiss();
    }
}
