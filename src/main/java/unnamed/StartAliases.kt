package unnamed

/** Names the app start uses for served classes and for the refresh layout's stand-in. */
typealias ImageLoader = com.nostra13.universalimageloader.core.ImageLoader
typealias DiskCache = com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
typealias RefreshFooter = com.scwang.smartrefresh.layout.api.RefreshFooter
