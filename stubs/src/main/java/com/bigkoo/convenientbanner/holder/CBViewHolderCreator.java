// Stand-in for ConvenientBanner 2.1.x (not served): makes the banner's page holders from the page layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
