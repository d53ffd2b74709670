// Stand-in for the ConvenientBanner library (com.bigkoo:convenientbanner): reports a tap on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
