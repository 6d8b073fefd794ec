/*
 * One page of up to 50 plugins or ROMs from cursor input.
 */
package app.content

suspend fun fetchTextPlugins(owner: ContentApi, input: String): Any? = owner.client.listPlugins(50, input)
suspend fun fetchTextRoms(owner: ContentApi, input: String): Any? = owner.client.listRoms(11_406L, 50, input)
