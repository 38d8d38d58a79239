/*
 * Shows four welcome images in a banner that does not auto-play and moves on when the last one is
 * tapped. setupView configures the banner before giving it the image list and starting it. A tap
 * on the fourth image calls navigationController.toShenFen, but only when the host GuideActivity
 * reports isInitialized.
 */
package com.xd.xunxun.view.enter;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.xd.xunxun.R;
import com.xd.xunxun.base.BaseFragment;
import com.xd.xunxun.data.base.AccountManager;
import com.xd.xunxun.view.widget.PicassoImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 *  欢迎界面
 */
public class WelcomFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @Inject
    AccountManager accountManager;


    public static Fragment getCallFragment() {
        WelcomFragment fragment = new WelcomFragment();
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void setupView() {
        initBanner();
        // Drawable resource ids go in as Integer values. Position 3 in the banner listener is the
        // last of these four.
        List list = Arrays.asList(new Integer[]{
                R.drawable.welcome_1
                , R.drawable.welcome_2
                , R.drawable.welcome_3
                , R.drawable.welcome_4
        });
        banner.setImages(list);
        banner.start();
    }

    private void initBanner() {
        banner.setBannerStyle(0);
        banner.setImageLoader(new PicassoImageLoader());
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);
        banner.setOnBannerListener(position -> {
            if (position == 3) {
                // The host activity must be a GuideActivity for this cast. A tap on the last image
                // before it is initialized does nothing.
                if (((GuideActivity) getActivity()).isInitialized)
                navigationController.toShenFen(getActivity());
            }
        });
    }

}
