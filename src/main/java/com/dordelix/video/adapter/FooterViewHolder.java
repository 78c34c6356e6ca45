/*
 * Holds the views of the list's load-more footer: a progress bar, and an error area with a retry
 * button. A tap on the error area or on the button first hides the error through the adapter's
 * showRetry. It then asks the adapter's loadRetryListeners to reload.
 */
package com.dordelix.video.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordelix.video.R;

public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ProgressBar mProgressBar;
    private ImageButton mRetryBtn;
    private TextView mErrorTxt;
    LinearLayout mErrorLayout;

    final FeedAdapter adapter;
    public FooterViewHolder(final FeedAdapter adapter, View itemView) {
        super(itemView);
        this.adapter=adapter;
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadmore_retry);
        mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
        mErrorLayout = (LinearLayout) itemView.findViewById(R.id.loadmore_errorlayout);

        mRetryBtn.setOnClickListener(this);
        mErrorLayout.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // There is no break here, so a tap on the error layout falls through and does the same
            // as the retry button.
            case R.id.loadmore_errorlayout:

            case R.id.loadmore_retry:

                adapter.showRetry(false,null);
                adapter.loadRetryListeners.reLoad();
                break;

        }
    }
}
