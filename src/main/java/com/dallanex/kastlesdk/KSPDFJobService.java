/*
 * Builds a password-protected PDF from the SDK log file plus a set of diagnostic sections, runs
 * that work on a JobIntentService worker thread, and reports the outcome on the main thread.
 * startExport enqueues an intent with the export_pdf action. onHandleWork matches that action,
 * calls generatePdf, then calls setResultMessage, which picks a message by error code and passes
 * the model to notifyListener. generatePdf copies the log file into the document line by line and
 * appends ten timestamped sections, each preceded by a dashed separator. It records the output
 * path only after everything has been written. The error code starts at 1, becomes 2 when the log
 * file is missing, and becomes 3 on any exception.
 */
package com.dallanex.kastlesdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.logging.KSLoggingUtil;
import com.dallanex.kastlesdk.logging.model.KSPDFDataModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Handles PDF generation logic here.
 */
public class KSPDFJobService extends JobIntentService {

    /**
     * The fully qualified class name, used in every log call here and inside each section's
     * prefix.
     */
    private static final String TAG = KSPDFJobService.class.getName();

    public static void startExport(Context context) {
        // JobIntentService expects every enqueue for one service class to use the same job id, so
        // 1003 must stay fixed for this class.
        enqueueWork(context, KSPDFJobService.class, 1003, new Intent("export_pdf"));
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Intents with any other action, or no action, are ignored, and no result is delivered for
        // them.
        if(intent.getAction() != null && intent.getAction().equals("export_pdf")){
            KSPDFDataModel ksPdfDataModel = generatePdf(getApplicationContext());
            setResultMessage(ksPdfDataModel);
        }
    }

    @NonNull
    public KSPDFDataModel generatePdf(@NonNull Context context) {
        KSPDFDataModel ksPdfDataModel = new KSPDFDataModel();
        // Code 1 is the starting value and survives only if no later step fails: 2 means the log
        // file is missing, 3 means an exception occurred while building the PDF.
        ksPdfDataModel.setErrorCode(1);
        KSLogger.i(null, TAG, "PDF Generation Start Time - " + System.currentTimeMillis());
        // This runs before the log file is checked and read below, so whatever it writes out is
        // already on disk when they happen.
        KSLogger.saveLogsSynchronously();
        File file = getLogFile(context);

        if(!file.exists()){
            // With no log file, no PDF is created and the output directory is left untouched, but
            // the caller still receives a result through setResultMessage.
            ksPdfDataModel.setErrorCode(2);
            return ksPdfDataModel;
        }

        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        Document document = null;
        try {
            fis = new FileInputStream(file);
            isr = new InputStreamReader(fis, "UTF-8");
            br = new BufferedReader(isr);
            document = new Document();

            String pdfPath = getPdfPath();

            // This must run before the FileOutputStream below opens the path. If the PDF's parent
            // directory is still missing at that point, opening the stream throws
            // FileNotFoundException and the catch sets code 3.
            preparePdfDirectory();

            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            // Encryption is set before document.open(), as iText requires. The same bytes serve as
            // user and owner password, only printing is allowed, and 40-bit standard encryption is
            // used.
            pdfWriter.setEncryption("PDF_PASSWORD_PLACEHOLDER".getBytes(), "PDF_PASSWORD_PLACEHOLDER".getBytes(), PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_40);
            document.open();

            String line;
            // Each log line becomes its own paragraph, in file order. An empty log file leaves
            // only the sections below in the PDF.
            while(((line = br.readLine()) != null)){
                document.add(new Paragraph(line));
            }

            // Section 1 - App information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getAppInfoSection()));
            // Section 2 - Device information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getDeviceInfoSection()));
            // Section 3 - Network information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getNetworkSection()));
            // Section 4 - Memory information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getMemorySection()));
            // Section 5 - Permission information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getPermissionsSection()));
            // Section 6 - Battery information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getBatterySection()));
            // Section 7 - Storage information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getStorageSection()));
            // Section 8 - SDK information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getSdkSection()));
            // Section 9 - Error logs information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getErrorSection()));

            // Section 10 - Session logs information
            document.add(new Paragraph(getSeparatorLine()));
            document.add(new Paragraph(getSessionSection()));
            // A final separator follows the last section, so the document ends with a dashed line.
            document.add(new Paragraph(getSeparatorLine()));

            // This line is reached only when every add succeeded. After an exception the path is
            // not set here, and code 3 is recorded instead.
            ksPdfDataModel.setPath(pdfPath);

        } catch (FileNotFoundException | UnsupportedEncodingException ex) {
            // Every catch branch logs the exception and sets code 3. FileNotFoundException can
            // come from opening either the log input or the PDF output.
            KSLogger.exception(null, TAG, ex);
            ksPdfDataModel.setErrorCode(3);
        } catch (IOException i) {
            KSLogger.exception(null, TAG, i);
            ksPdfDataModel.setErrorCode(3);
        } catch (Exception ey) {
            KSLogger.exception(null, TAG, ey);
            ksPdfDataModel.setErrorCode(3);
        } finally {
            // This runs on success and on failure alike. Each reader close below has its own try,
            // so one failing close does not skip the others.
            if(document!= null) {
                document.close();
            }
            try {
                if (br != null)
                    br.close();
            } catch (IOException e) {
                KSLogger.exception(null, TAG, e);
            }
            try {
                if (isr != null)
                    isr.close();
            } catch (IOException e) {
                KSLogger.exception(null, TAG, e);
            }
            try {
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                KSLogger.exception(null, TAG, e);
            }
        }
        KSLogger.i(null, TAG, "PDF Generation End Time - " + System.currentTimeMillis());

        return ksPdfDataModel;
    }

    private File getLogFile(@NonNull Context context){
        // The constant is appended straight onto the files directory with no separator added, so
        // it has to supply its own leading separator.
        String logsDirectory = context.getFilesDir() + KSLoggingConstants.FILE_PATH_DIRECTORY;
        return new File(logsDirectory + File.separator + "log.txt");
    }

    @NonNull
    private String getPdfPath(){
        // This path depends only on the files directory, so generatePdf and preparePdfDirectory
        // get the same value from their separate calls.
        return getFilesDir() + File.separator + "Acme" + File.separator + "KSDKLogs.pdf";
    }

    private void preparePdfDirectory(){
        // If this directory already exists, the old PDF at getPdfPath is deleted. Otherwise the
        // code tries mkdirs and logs only on success; a failed mkdirs is silent.
        File dir = new File(KSLoggingConstants.PDF_FILE_DIRECTORY);
        if(dir.exists()){
            deletePdfFile(getPdfPath());
        }else if(dir.mkdirs()){
            KSLogger.i(null, TAG, "PDF Storage Directory Path Created Successfully");
        }
    }

    private void deletePdfFile(@NonNull String pdfFilePath){
        File pdfFile = new File(pdfFilePath);
        // A missing file is a no-op and a failed delete is ignored. The FileOutputStream opened
        // later truncates any file still present.
        if(pdfFile.exists()){
            if(pdfFile.delete()){
                KSLogger.i(null, TAG, "Deleted Existing PDF File");
            }
        }
    }

    private void setResultMessage(@NonNull KSPDFDataModel ksPDFDataModel){
        // Success is reported only for code 1 with a non-empty path. Code 1 without a path, like
        // code 3 or any unknown code, gets the file-error message. Code 2 gets the no-data
        // message.
        if(ksPDFDataModel.getErrorCode() == 1 && !TextUtils.isEmpty(ksPDFDataModel.getPath())){
            ksPDFDataModel.setMessage(getString(R.string.pdf_generate_no_error));
        } else if(ksPDFDataModel.getErrorCode() == 3){
            ksPDFDataModel.setMessage(getString(R.string.pdf_generate_file_error));
        } else if(ksPDFDataModel.getErrorCode() == 2){
            ksPDFDataModel.setMessage(getString(R.string.pdf_generate_no_data_error));
        } else {
            ksPDFDataModel.setMessage(getString(R.string.pdf_generate_file_error));
        }
        notifyListener(ksPDFDataModel);
    }

    private void notifyListener(@NonNull final KSPDFDataModel ksPDFDataModel) {
        // onHandleWork runs on a worker thread, so the callback is posted to the main looper. The
        // listener is looked up when the post runs, not when it is queued, and a null listener
        // drops the result.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KSLoggingImplementor loggingImplementor = DallanexManager.getInstance().getLoggingImplementor();
                if (loggingImplementor != null) {
                    loggingImplementor.onPdfGenerated(ksPDFDataModel);
                }
            }
        });
    }

    @NonNull
    private String getSessionSection(){
        // Each section getter builds a fresh prefix, so every section carries its own time, then
        // appends the text returned by KSLoggingUtil.
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getSessionInfo();
    }

    @NonNull
    private String getNetworkSection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getNetworkInfo();
    }

    @NonNull
    private String getAppInfoSection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getAppInfo(getApplicationContext());
    }

    @NonNull
    private String getDeviceInfoSection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getDeviceInfo(getApplicationContext());
    }

    @NonNull
    private String getMemorySection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getMemoryInfo();
    }

    @NonNull
    private String getBatterySection(){
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getBatteryInfo();
    }

    @NonNull
    private String getStorageSection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getStorageInfo();
    }

    @NonNull
    public String getSdkSection() {
        String tab = getLogPrefix();
        // Passes the service itself as the context, while the app, device and error sections pass
        // the application context.
        return tab + KSLoggingUtil.getSdkInfo(this);
    }

    @NonNull
    private String getPermissionsSection() {
        String tab = getLogPrefix();
        return  tab + KSLoggingUtil.getPermissionsInfo();
    }

    @NonNull
    private String getErrorSection() {
        String tab = getLogPrefix();
        return tab + KSLoggingUtil.getErrorInfo(getApplicationContext());
    }

    @NonNull
    private String getLogPrefix() {
        String logPrefix;
        Calendar calendar = Calendar.getInstance();
        // The pattern gives day, abbreviated month name and four-digit year, then 12-hour time
        // with milliseconds and the AM/PM marker. It uses the default locale, and a new formatter
        // is created on each call.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss.SSS aaa");
        Date date = calendar.getTime();
        logPrefix = formatter.format(date);
        String tag = TAG;
        // The result is the timestamp, two spaces, ": INFO : ", the TAG, then " : ", with the
        // section text appended by the caller.
        return logPrefix + "  : INFO : " + tag + " : ";
    }

    @NonNull
    private String getSeparatorLine() {
        String n1 = "\n\n";
        String n2 = "---------------------------------------------------------";
        String n3 = "\n";
        String n4 = "\n";
        // Two line breaks before the dashed rule and two after it keep it apart from the
        // paragraphs on either side.
        return n1 + n2 + n3 + n4;
    }
}
