package com.veldalio.android.cpv.utils

/**
 * Empty class with no members or constructor parameters declared.
 */
class PushUtils
