// Stands in for kotlinx.coroutines.Job under another name.
package app.async

typealias JobHandle = kotlinx.coroutines.Job
