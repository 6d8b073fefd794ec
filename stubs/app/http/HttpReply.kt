// The release build's name for Retrofit's Response, which ContentApi reads its replies through.
package app.http

typealias HttpReply<T> = retrofit2.Response<T>
