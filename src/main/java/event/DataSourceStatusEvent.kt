package event

/** 关键字搜索的数据源是否可用 */
data class DataSourceStatusEvent(val available: Boolean)
