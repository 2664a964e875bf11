/*
 * Three levels an Event can carry; Event.ofDefault uses DEFAULT, ofHighest HIGHEST.
 */
package event;

    public enum Priority {
        DEFAULT,


        VERY_LOW,


        HIGHEST;

        private Priority() {
        }
    
}
