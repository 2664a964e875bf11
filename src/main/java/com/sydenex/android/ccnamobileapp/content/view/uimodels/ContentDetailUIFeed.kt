/*
 * An empty open base type, so that different kinds of item can share one feed list.
 */
package com.sydenex.android.ccnamobileapp.content.view.uimodels

open class ContentDetailUIFeed
