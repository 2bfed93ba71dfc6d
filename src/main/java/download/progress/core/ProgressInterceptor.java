package download.progress.core;

import java.io.IOException;

import download.progress.ProgressEmitter;
import download.progress.ProgressEvent;
import download.progress.ProgressListener;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Network interceptor that reports download progress. Only requests carrying the
 * "download-identifier" header are followed: their response body counts the bytes read and
 * publishes a ProgressEvent with that identifier to the ProgressEmitter. Other responses pass
 * through unchanged.
 */
public class ProgressInterceptor implements Interceptor {

    public static final String DOWNLOAD_IDENTIFIER_HEADER = "download-identifier";

    private final ProgressEmitter emitter;

    public ProgressInterceptor(ProgressEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String downloadIdentifier = chain.request().header(DOWNLOAD_IDENTIFIER_HEADER);
        if (downloadIdentifier == null || response.body() == null)
            return response;
        ProgressListener listener = (identifier, contentLength, bytesRead, percentIsAvailable) ->
                emitter.publish(new ProgressEvent(identifier, contentLength, bytesRead));
        return response.newBuilder()
                .body(new ProgressResponseBody(downloadIdentifier, response.body(), listener))
                .build();
    }

    /**
     * Wraps a response body and tells the listener the running byte count after every read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final String downloadIdentifier;
        private final ResponseBody responseBody;
        private final ProgressListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(String downloadIdentifier, ResponseBody responseBody, ProgressListener listener) {
            this.downloadIdentifier = downloadIdentifier;
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (bufferedSource == null)
                bufferedSource = Okio.buffer(countingSource(responseBody.source()));
            return bufferedSource;
        }

        private Source countingSource(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // read returns -1 at the end of the body, which adds nothing to the count.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    long contentLength = responseBody.contentLength();
                    listener.onProgress(downloadIdentifier, contentLength, totalBytesRead, contentLength > 0);
                    return bytesRead;
                }
            };
        }
    }
}
