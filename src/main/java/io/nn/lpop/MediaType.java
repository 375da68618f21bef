/*
 * The constants carry no data or behaviour; they are plain tags.
 */
package io.nn.lpop;

/** What a dashboard entry lists. */
public enum MediaType {
    CHANNEL, VOD, SHOW
}
