package com.velvovik.internal.content

/** What a banner view shows its loaded ad in. */
interface AdContent
