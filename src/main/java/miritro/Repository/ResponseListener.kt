/*
 * Wraps a repository result as Loading, Success with data, Failure with its message in
 * failureData, or Error with errorMessage.
 */
package miritro.Repository

sealed class ResponseListener<T>(
    val data: T?=null,
    val failureData: String? = null,
    val errorMessage:String?= null) {
    class Loading<T>:ResponseListener<T>()
    class Success<T>(data: T?=null):ResponseListener<T>(data)
    class Failure<T>(data: String=""):ResponseListener<T>(failureData = data)
    class Error<T>(errorMessage:String=""):ResponseListener<T>(errorMessage = errorMessage)
}
