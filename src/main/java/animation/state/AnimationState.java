/*
 * Three constants with no fields, constructors or methods of their own.
 */
package animation.state;

public enum AnimationState {

    HAS_NOT_ANIMATED,

    ANIMATED,

    ANIMATING

}
