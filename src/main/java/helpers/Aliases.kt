package helpers

/* The map screens' helpers under the names the save-place and save-distance screens use. */
typealias DrawMode = MapMode
typealias StickyThreshold = CardParams
typealias StickyAvatarView = ProfileCardView
