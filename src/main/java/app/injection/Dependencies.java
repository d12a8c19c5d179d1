/*
 * Holds four values, fixed at construction, that the app.injection provider classes hand out:
 * remote config, session state and two v7.b_2 providers.
 */
package app.injection;

import p8.h_2;

import r6.e_2;

import w3.g_2;

public final class Dependencies {
    public final e_2 remoteConfig;
    public final w7.e_2 sessionState;
    public final v7.b_2<h_2> firstProvider;
    public final v7.b_2<g_2> secondProvider;

    public Dependencies(e_2 remoteConfig, w7.e_2 sessionState, v7.b_2<h_2> firstProvider, v7.b_2<g_2> secondProvider) {
        this.remoteConfig = remoteConfig;
        this.sessionState = sessionState;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
