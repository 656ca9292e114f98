// Stand-in for novoda no-player's PlayerView: what a player attaches to; the app only casts to it.
package com.novoda.noplayer;

public interface PlayerView {
}
