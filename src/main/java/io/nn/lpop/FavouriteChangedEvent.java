package io.nn.lpop;

/** Posted on EventBus when a favourite is added or removed. */
public class FavouriteChangedEvent {
}
