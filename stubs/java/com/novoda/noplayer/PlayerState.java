// Stand-in for novoda no-player's PlayerState: handed to PreparedListener; the app reads nothing from it.
package com.novoda.noplayer;

public interface PlayerState {
}
