package com.dordelix.video;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final DialogHost owner;

    DialogDismissListener(DialogHost host) {
        this.owner = host;
    }

    @Override
    public void onClick(View v) {
        this.owner.myDialog.dismiss();
    }
}
