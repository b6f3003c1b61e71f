// Stand-in for Xiaomi's sign-in service: the kind of game.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiAppType {
    online
}
