// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner): makes the holder of each banner page.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
