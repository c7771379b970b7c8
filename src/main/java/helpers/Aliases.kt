package helpers

/* The map screens' helpers under the names the save-place and save-distance screens use. */
typealias InsetsHelper = he.InsetsHelper
typealias DrawMode = he.MapMode
typealias StickyThreshold = he.CardParams
typealias StickyAvatarView = he.ProfileCardView
