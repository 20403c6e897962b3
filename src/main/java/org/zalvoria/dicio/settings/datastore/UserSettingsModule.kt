package org.zalvoria.dicio.settings.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.MessageLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.InputStream
import java.io.OutputStream

/**
 * Provides the app's one [DataStore] of [UserSettings], kept in a file. [scope] is where the
 * DataStore does its work: cancelling it closes the file.
 */
class UserSettingsModule(
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) {
    /**
     * Each call builds a new DataStore for the same file, and DataStore fails when two are active
     * for one file in a process, so call this only once.
     */
    fun provideSharedPreferences(context: Context): DataStore<UserSettings> =
        protobufDataStore(context, "user_settings.pb", UserSettings.getDefaultInstance(), scope)
        { UserSettings.parseFrom(it) }

    companion object {
        /** An in-memory DataStore with the default settings, for Compose previews. */
        fun newDataStoreForPreviews(): DataStore<UserSettings> =
            InMemoryDataStore(UserSettings.getDefaultInstance())
    }
}

/** A [DataStore] of the protobuf message [T], kept in the file [fileName] of the app's files. */
fun <T : MessageLite> protobufDataStore(
    context: Context,
    fileName: String,
    defaultValue: T,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    parse: (InputStream) -> T,
): DataStore<T> = DataStoreFactory.create(ProtobufSerializer(defaultValue, parse), scope = scope) {
    // dataStoreFile puts the file under datastore/ in the app's files directory.
    context.dataStoreFile(fileName)
}

class ProtobufSerializer<T : MessageLite>(
    override val defaultValue: T,
    private val parse: (InputStream) -> T,
) : Serializer<T> {
    /**
     * A missing file never reaches this point: DataStore uses defaultValue instead.
     */
    override suspend fun readFrom(input: InputStream): T = try {
        parse(input)
    } catch (e: InvalidProtocolBufferException) {
        // Malformed bytes become CorruptionException, the type DataStore expects for unreadable
        // files; other I/O errors pass through unchanged.
        throw CorruptionException("Cannot read proto", e)
    }

    override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
}

/**
 * Keeps the value only in memory, so nothing survives the process.
 */
class InMemoryDataStore<T>(initialValue: T) : DataStore<T> {
    private val state = MutableStateFlow(initialValue)
    private val mutex = Mutex()
    override val data = state

    /**
     * The mutex stops two transforms from reading the same old value, where the later write would
     * drop the earlier one.
     */
    override suspend fun updateData(transform: suspend (t: T) -> T): T = mutex.withLock {
        transform(state.value).also { state.value = it }
    }
}
