/*
 * Builds three k7.a_2 values from the e, b and d parts of a p7.s_2 model, hands each to the host
 * through j, and subscribes itself to each with a(this), so any of them can call a() here, which
 * relays the call to every listener added through addListener. Name, hidden flag and merge mode
 * are copied once from the model, and b ignores its lists.
 */
package animation.layer;

import java.util.ArrayList;
import java.util.List;

public class AnimatedShapeGroup implements j7.c_2, k7.a_2.b_2
{
    public final List listeners;
    public final String name;
    public final boolean hidden;
    public final k7.a_2 position;
    public final k7.a_2 opacity;
    public final k7.a_2 scale;
    public final p7.s_2.a_2 mergeMode;
    
    public AnimatedShapeGroup(final q7.b_2 animatableHost, final p7.s_2 group) {
        this.listeners = new ArrayList();
        this.name = group.c();
        this.hidden = group.g();
        this.mergeMode = group.f();
        this.position = group.e().a();
        this.opacity = group.b().a();
        this.scale = group.d().a();
        animatableHost.j(this.position);
        animatableHost.j(this.opacity);
        animatableHost.j(this.scale);
        this.position.a(this);
        this.opacity.a(this);
        this.scale.a(this);
    }
    
    // Forwards a value change to every registered listener.
    @Override
    public void a() {
        // size() is re-read on each pass, so a listener added during a notification is also called
        // in that round, and a listener added twice is called twice.
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((k7.a_2.b_2)this.listeners.get(i)).a();
        }
    }
    
    @Override
    public void b(final List list, final List list2) {
    }
    
    public void addListener(final k7.a_2.b_2 e) {
        this.listeners.add(e);
    }
    
    public k7.a_2 getOpacity() {
        return this.opacity;
    }
    
    public k7.a_2 getScale() {
        return this.scale;
    }
    
    public k7.a_2 getPosition() {
        return this.position;
    }
    
    public p7.s_2.a_2 getMergeMode() {
        return this.mergeMode;
    }
    
    public boolean isHidden() {
        return this.hidden;
    }
}
