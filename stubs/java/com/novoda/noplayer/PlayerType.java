// Stand-in for novoda no-player's PlayerType: the player implementation asked for.
package com.novoda.noplayer;

public enum PlayerType {
    EXO_PLAYER
}
