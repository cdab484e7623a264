package com.app.funny;

public final class R {
}
