/*
 * Shows a four-slide introduction on first launch, or whenever the activity is started with the
 * help extra set, and otherwise goes straight on. The next button and, on API 21 and up, the page
 * listener work from the same page index. The listener redraws the dots and swaps the button icon,
 * while onClick advances a page or, from the last slide, calls launchHomeScreen. PrefManager's
 * first-launch flag is cleared only when the tour ends outside help mode. The first slide carries
 * a terms link that shows a policy page, inside a dialog on API 23 and up.
 */
package com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.R;
import com.dorromex.live.mobilelocation.calculatedistance.trackmylocation.gpscoordinates.findplaces.getlocation.model.PrefManager;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    private int[] layouts;
    private FloatingActionButton btnNext;
    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefManager = new PrefManager(this);
        // The else branch runs only when help is false, so the launchHomeScreen call there always
        // records the launch and opens the splash.
        if (prefManager.isFirstTimeLaunch() || getIntent().getBooleanExtra("help", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // These layout flags let content draw behind the status bar, which
                // changeStatusBarColor then makes transparent.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            setContentView(R.layout.activity_welcome);

            viewPager = findViewById(R.id.view_pager);
            dotsLayout = findViewById(R.id.layoutDots);
            btnNext = findViewById(R.id.btn_next);

            // Slide order. Its length sets the page count, the number of dots and which page
            // counts as the last.
            layouts = new int[]{
                    R.layout.welcome_slide0,
                    R.layout.welcome_slide1,
                    R.layout.welcome_slide2,
                    R.layout.welcome_slide5};

            addBottomDots(0);

            changeStatusBarColor();

            MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter();
            viewPager.setAdapter(myViewPagerAdapter);
            // Below API 21 neither the listener nor the transformer is added, so swiping does not
            // redraw the dots or swap the button icon.
            if (Build.VERSION.SDK_INT >= 21) {
                viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                viewPager.setPageTransformer(true, new ParallaxPageTransformer());
            }

            btnNext.setOnClickListener(this);
        } else
            launchHomeScreen();
    }

    /**
     * Rebuilds every dot on each call as a large bullet character: all are set inactive, then the
     * one at currentPage is set active. currentPage must be below layouts.length.
     */
    private void addBottomDots(int currentPage) {
        TextView[] dots = new TextView[layouts.length];

        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(getResources().getColor(R.color.dot_inactive_white));
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0)
            dots[currentPage].setTextColor(getResources().getColor(R.color.dot_active_white));
    }

    /**
     * Index of the page after the current one, for example 1 while on the first slide.
     */
    private int getItem() {
        return viewPager.getCurrentItem() + 1;
    }

    /**
     * In help mode it returns to the caller without touching the first-launch flag. Otherwise it
     * records the launch, opens the splash, LMLInitiatingScreen, and closes itself so that Back
     * does not return here.
     */
    private void launchHomeScreen() {
        if (getIntent().getBooleanExtra("help", false)) {
            onBackPressed();
        } else {
            prefManager.setFirstTimeLaunch(false);
            startActivity(new Intent(getApplicationContext(), LMLInitiatingScreen.class));
            finish();
        }
    }

    private final ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            addBottomDots(position);
            // The last page, index 3 with four slides, shows the got-it icon; every other page
            // shows next.
            if (position == layouts.length - 1)
                btnNext.setImageResource(R.drawable.ic_got_it);
            else
                btnNext.setImageResource(R.drawable.ic_next);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };

    /**
     * Every slide layout needs a view with id txt, because pages in view shift it without a null
     * check.
     */
    class ParallaxPageTransformer implements ViewPager.PageTransformer {

        public void transformPage(View view, float position) {

            int pageWidth = view.getWidth();

            if (position < -1f) { // [-Infinity,-1)
                view.setAlpha(1);

            } else if (position <= 1) { // [-1,1]

                // Moves the text against the swipe by two thirds of the page width per unit of
                // position. With a width of 900, pageWidth / 1.5 is 600, so position 0.5 shifts
                // the text by -300 pixels.
                view.findViewById(R.id.txt).setTranslationX((float) (-position * (pageWidth / 1.5)));
            } else { // (1,+Infinity]
                view.setAlpha(1);
            }
        }
    }

    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            int current = getItem();
            // With four slides, a click on page 3 gives current 4, which is not below the length,
            // so the tour ends.
            if (current < layouts.length)
                viewPager.setCurrentItem(current);
            else
                launchHomeScreen();
        }
    }

    class MyViewPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Inflates without attaching, adds the view itself and returns it as the key that
            // isViewFromObject compares and destroyItem removes.
            View view = layoutInflaterAndroid.inflate(layouts[position], container, false);
            container.addView(view);

            // Only the first slide's layout is expected to contain the terms view.
            if (position == 0)
                view.findViewById(R.id.terms).setOnClickListener(v -> {

                    // Below API 23 the policy opens in WebPageAct; from 23 on it loads into a
                    // WebView shown in a dialog.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

                        Intent intent = new Intent(getApplicationContext(), WebPageAct.class);
                        startActivity(intent);
                    } else {

                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(WelcomeActivity.this);
                        WebView webView = new WebView(WelcomeActivity.this);
                        webView.loadUrl("https://developer.example/2019/03/privacy-policy.html");
                        webView.setWebViewClient(new WebViewClient() {
                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                                view.loadUrl(url);

                                return true;
                            }
                        });
                        alertDialog.setView(webView);

                        SpannableString spannableString = new SpannableString("Close");
                        // The span end of 5 is the length of "Close", so the whole button label is
                        // blue.
                        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        alertDialog.setNegativeButton(spannableString, (dialog, which) -> dialog.dismiss());
                        alertDialog.show();
                    }
                });

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }
}
