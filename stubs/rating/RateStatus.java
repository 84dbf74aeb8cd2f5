// Stand-in for the EmojiRatingBar library's rating states: none chosen, then the five faces from worst to best.
package rating;

public enum RateStatus {
    EMPTY, AWFUL, BAD, OKAY, GOOD, GREAT
}
