package com.jaltemex.partytown

import g2.a_2

/**
 * Glide module of the app.
 */
class CustomGlideModule : a_2()
