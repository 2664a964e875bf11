package c4

/** The web page's and video player's name for compat.EdgeToEdgeHelper. */
typealias EdgeToEdgeHelper = compat.EdgeToEdgeHelper
