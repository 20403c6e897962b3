/*
 * Shows a crash report and lets the user copy it, share it, or copy it and open the project's
 * issue page. onCreate must run first: it reads the ErrorInfo from the launching intent and
 * collects the device details, and both the screen and every action read those two fields later.
 * Each action calls formattedReport again. That call pairs the label lines from resources with the
 * details and appends the stack trace.
 */
package org.zalvoria.dicio.error

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.zalvoria.dicio.R
import org.zalvoria.dicio.util.BaseActivity

/** Shows an error report, which can be copied, shared and reported. */
class ErrorActivity : BaseActivity() {
    private lateinit var errorInfo: ErrorInfo
    /**
     * Values in a fixed order: app version, Android release and SDK level, maker and model, error
     * time, first configured locale, and user action. Each one is paired by index with a line of
     * the labels resource.
     */
    private lateinit var details: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        component.injectErrorActivity(this)
        super.onCreate(savedInstanceState)
        // The launching intent must carry an ErrorInfo under EXTRA_ERROR_INFO, the way
        // ErrorUtils.errorIntent builds it.
        @Suppress("DEPRECATION")
        errorInfo = intent.getSerializableExtra(ErrorUtils.EXTRA_ERROR_INFO) as ErrorInfo
        details = listOf(
            packageManager.getPackageInfo(packageName, 0).versionName.toString(),
            "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
            "${Build.MANUFACTURER} ${Build.MODEL}",
            errorInfo.time,
            resources.configuration.locales[0].toLanguageTag(),
            errorInfo.userAction,
        )
        setThemedContent { ErrorScreen() }
    }

    /** The report in Markdown, to paste in an issue. */
    fun formattedReport(): String {
        // The labels resource holds one label per line. zip pairs each label with the detail at
        // the same index and drops whatever is left over on the longer side, so six labels and six
        // values give six bullets of the form "* label value".
        val labels = getString(R.string.error_details_labels).lines()
        return "## ${getString(R.string.error_details_headline)}\n" +
            labels.zip(details).joinToString("") { (label, value) -> "* $label $value\n" } +
            "\n## ${getString(R.string.error_crash_log_headline)}\n```\n" +
            "${errorInfo.stackTrace}```\n"
    }

    private fun copyToClipboard() {
        // If the clipboard service is missing, the !! throws a NullPointerException. That is a
        // RuntimeException, so it ends in the failure toast just like an error from
        // setPrimaryClip.
        try {
            getSystemService(ClipboardManager::class.java)!!
                .setPrimaryClip(
                    ClipData.newPlainText(getString(R.string.error_title), formattedReport()),
                )
            Toast.makeText(this, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
        } catch (e: RuntimeException) {
            Toast.makeText(this, R.string.failed_to_copy, Toast.LENGTH_SHORT).show()
        }
    }

    private fun share() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, formattedReport())
        // The chooser is shown every time, even when a default app for plain text exists.
        startActivity(Intent.createChooser(intent, getString(R.string.share)))
    }

    /** Copies the report and opens the project's issues, where it can be pasted. */
    private fun report() {
        // The copy comes first so the report is already in the clipboard when the issue page
        // opens. If no app can open the page, the copy still stands and only the toast reports the
        // failure.
        copyToClipboard()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ISSUES_URL)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.no_app_to_open_intent, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The opt-in is needed because TopAppBar is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ErrorScreen() {
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.error_title)) }) },
        ) { padding ->
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .padding(padding)
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Text(
                    stringResource(R.string.error_sorry),
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(stringResource(R.string.error_github_notice))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = ::copyToClipboard) {
                        Text(stringResource(R.string.copy_to_clipboard))
                    }
                    Button(onClick = ::share) { Text(stringResource(R.string.share)) }
                }
                Button(onClick = ::report) { Text(stringResource(R.string.error_report_github)) }
                Text(
                    stringResource(R.string.error_details_headline),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Labels and values are two separate texts side by side, so the n-th label line
                // sits beside the n-th value line.
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(stringResource(R.string.error_details_labels))
                    Text(details.joinToString("\n"))
                }
                Text(
                    stringResource(R.string.error_crash_log_headline),
                    style = MaterialTheme.typography.titleMedium,
                )
                // Horizontal scrolling keeps long stack trace lines unwrapped, while the
                // surrounding column scrolls vertically.
                Text(
                    errorInfo.stackTrace,
                    fontFamily = FontFamily.Monospace,
                    modifier = Modifier.horizontalScroll(rememberScrollState()),
                )
            }
        }
    }

    companion object {
        /**
         * Opened by report through an ACTION_VIEW intent.
         */
        const val ISSUES_URL = "https://github.com/zalvoria/dicio/issues"
    }
}
