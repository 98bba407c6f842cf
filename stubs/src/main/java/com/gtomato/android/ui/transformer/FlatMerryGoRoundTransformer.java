// Stand-in for CarouselView's FlatMerryGoRoundTransformer (com.gtomato.android.ui.transformer),
// which the registry does not serve. Own code, written from the app's calls: the centred item is
// full size; items shrink, fade and sit behind it the further they are from the centre.
package com.gtomato.android.ui.transformer;

import android.view.View;

public class FlatMerryGoRoundTransformer implements CarouselTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;

    public FlatMerryGoRoundTransformer() {
    }

    @Override
    public void transform(View view, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        view.setTranslationZ(-Math.abs(position));
    }
}
