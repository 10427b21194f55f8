package com.valberia.hr.utils.extensions

import java.util.Random

/**
 * A random value between start and endInclusive, both included.
 */
val ClosedRange<Int>.random: Int
    get() = Random().nextInt(endInclusive + 1 - start) + start

/**
 * The same value as random; the JVM name differs because random's getter is already
 * getRandom(ClosedRange).
 */
@JvmName("randomInRange")
fun ClosedRange<Int>.getRandom(): Int = random
