/*
 * Walks the app's own startup chain screen by screen. Each activity is captured to a numbered PNG
 * and then given up to five seconds to start another, and the loop ends when one starts nothing.
 * The host is closed in finally, so a failing screenshot still tears down the activities and the
 * server.
 */
package com.velnelia.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: boots the app under Robolectric as Android would (the Application of the
 * manifest, then the launcher activity, then each activity that the shown one starts), with the
 * API stand-in on loopback, printing each screen's class and writing a PNG of it. It taps nothing.
 * Run with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart {
    @Test
    fun start() {
        val host = AppHost()
        try {
            var activity = host.launch()
            var index = 1
            while (true) {
                val png = host.screenshot(activity, File("target/screens/$index-${activity.javaClass.simpleName}.png"))
                println("screen $index: ${activity.javaClass.name} -> $png")
                // shown is a fixed copy for the lambda, because activity is a var that the loop
                // reassigns.
                val shown = activity
                host.waitFor(5_000) { shadowOf(shown).peekNextStartedActivity() != null }
                activity = host.follow(activity) ?: break
                index++
            }
        } finally {
            host.close()
        }
    }
}
