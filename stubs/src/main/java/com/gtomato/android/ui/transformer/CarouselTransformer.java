// Stand-in for CarouselView's item transformer type (com.gtomato.android.ui), which the registry
// does not serve. Own code, written from the app's calls: restyles each visible item by its
// distance from the centre of the carousel.
package com.gtomato.android.ui.transformer;

import android.view.View;

public interface CarouselTransformer {

    /**
     * @param view     an item view
     * @param position its distance from the carousel centre in item widths (0 = centred,
     *                 negative = to the left)
     */
    void transform(View view, float position);
}
