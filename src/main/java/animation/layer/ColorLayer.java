/*
 * Subclass of j7.a_2 that sets a color taken from its model before super.f runs: f returns early
 * when hidden, otherwise gives i the color from color.p() and, when a filter exists, the color
 * filter from colorFilter.h(). i lets callbacks override the color under h0_2.b and install or
 * clear the filter under h0_2.K.
 */
package animation.layer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import h7.d0_2;
import h7.h0_2;

public class ColorLayer extends j7.a_2
{
    public final String name;
    public final k7.a_2 color;
    public final q7.b_2 animatableHost;
    
    public k7.a_2 colorFilter;
    public final boolean hidden;
    
    public ColorLayer(final d0_2 lottieDrawable, final q7.b_2 layerContainer, final p7.r_2 model) {
        super(lottieDrawable, layerContainer, model.b().e(), model.e().e(), model.g(), model.i(), model.j(), model.f(), model.d());
        this.animatableHost = layerContainer;
        this.name = model.h();
        this.hidden = model.k();
        (this.color = model.c().a()).a(this);
        layerContainer.j(this.color);
    }
    
    @Override
    public void f(final Canvas obj, final Matrix matrix, final int n) {
        // Returning before super.f means nothing is drawn for a hidden layer, including the
        // superclass's own drawing.
        if (this.hidden) {
            return;
        }
        this.i.setColor(((k7.b_2)this.color).p());
        final k7.a_2 colorFilter = this.colorFilter;
        if (colorFilter != null) {
            this.i.setColorFilter((ColorFilter)colorFilter.h());
        }
        super.f(obj, matrix, n);
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    @Override
    public void i(final Object o, final v7.c_2 valueCallback) {
        super.i(o, valueCallback);
        if (o == h0_2.b) {
            this.color.n(valueCallback);
        }
        else if (o == h0_2.K) {
            // Any previous filter is passed to the host's H before it is replaced or cleared.
            final k7.a_2 colorFilter = this.colorFilter;
            if (colorFilter != null) {
                this.animatableHost.H(colorFilter);
            }
            // A null callback leaves no filter, so f stops calling setColorFilter.
            if (valueCallback == null) {
                this.colorFilter = null;
            }
            else {
                this.colorFilter = new k7.q_2(valueCallback);
                this.colorFilter.a(this);
                this.animatableHost.j(this.color);
            }
        }
    }
}
