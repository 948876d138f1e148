package cn.zenrevik.mod.quku;

/**
 * How a catalogue request ended.
 */
public enum QukuRequestState {
    SUCCESS,
    /** The request failed for another reason than those below. */
    FAILURE,
    NET_UNAVAILABLE,
    HTTP_ERROR,
    DATA_PARSE_ERROR,
    /** The answer is of a kind no parser reads. */
    UNSUPPORTED_PARSER,
    /** The request was given wrong arguments. */
    PARAM__ERROR
}
