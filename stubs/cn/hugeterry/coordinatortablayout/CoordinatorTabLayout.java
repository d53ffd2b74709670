// Stand-in for the CoordinatorTabLayout library (cn.hugeterry.coordinatortablayout): a title bar with back button, a header image and a tab row for a ViewPager.
package cn.hugeterry.coordinatortablayout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Unlike the library, whose view is a CoordinatorLayout with a header that collapses into the
 * toolbar as the content scrolls, this stub stacks a title bar, a header image of fixed 180dp
 * height and a tab row in a plain vertical LinearLayout, so nothing collapses or scrolls.
 */
public class CoordinatorTabLayout extends LinearLayout {
    private static final int TAB_SELECTED_COLOR = 0xFF009688;

    private final TextView backButton;
    private final TextView titleView;
    private final ImageView headerImage;
    private final LinearLayout tabStrip;
    private int[] imageArray;
    private ViewPager viewPager;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showPage(position);
        }
    };

    public CoordinatorTabLayout(Context context) {
        this(context, null);
    }

    public CoordinatorTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new TextView(context);
        backButton.setText("\u2190");
        backButton.setTextSize(20);
        backButton.setPadding((int) (12 * density), 0, (int) (12 * density), 0);
        backButton.setVisibility(GONE);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleBar.addView(backButton);
        titleBar.addView(titleView);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));

        headerImage = new ImageView(context);
        headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(headerImage, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (180 * density)));

        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * density)));
    }

    public CoordinatorTabLayout setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public CoordinatorTabLayout setImageArray(int[] imageArray) {
        this.imageArray = imageArray;
        showImage(viewPager == null ? 0 : viewPager.getCurrentItem());
        return this;
    }

    public CoordinatorTabLayout setTranslucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        return this;
    }

    public CoordinatorTabLayout setBackEnable(boolean enable) {
        backButton.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    /** One tab per page title of the pager's adapter; tapping a tab shows its page. */
    public CoordinatorTabLayout setupWithViewPager(final ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        this.viewPager = viewPager;
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
            tabStrip.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(pageListener);
        showPage(viewPager.getCurrentItem());
        return this;
    }

    private void showPage(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(i == position ? TAB_SELECTED_COLOR : Color.GRAY);
        }
        showImage(position);
    }

    private void showImage(int position) {
        if (imageArray != null && imageArray.length > 0) {
            headerImage.setImageResource(imageArray[position < imageArray.length ? position : 0]);
        }
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
