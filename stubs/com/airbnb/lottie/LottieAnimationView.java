// Stand-in for the animation renderer's view: it checks that the animation asset is there and
// plays a plain pulse of the view's own drawable instead of rendering the animation.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
    private boolean loop;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            in.read();
        } catch (IOException e) {
            throw new IllegalStateException("Unable to load animation " + assetName, e);
        }
    }

    /** Sets whether the animation loops. */
    public void loop(boolean loop) {
        this.loop = loop;
    }

    /** Starts the animation. */
    public void playAnimation() {
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.3f);
        pulse.setDuration(500);
        pulse.setRepeatMode(Animation.REVERSE);
        // Without loop the pulse runs twice, out and back; the real view plays once.
        pulse.setRepeatCount(loop ? Animation.INFINITE : 1);
        startAnimation(pulse);
    }
}
