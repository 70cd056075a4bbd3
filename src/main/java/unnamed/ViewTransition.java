package unnamed;

/** A transition (Transition); held by TransitionInfo for its running animator. */
public class ViewTransition {
}
