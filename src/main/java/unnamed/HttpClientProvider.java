package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;

public final class HttpClientProvider implements Function0 {
    public final int kind;

    public HttpClientProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String key = Strings.decode("", "");
                return PreferenceKeysKt.booleanKey(key);
            default:
                HttpClientCore.HttpClientBuilder builder = new HttpClientCore.HttpClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.setConnectTimeout(30L);
                builder.setReadTimeout(30L);
                builder.setWriteTimeout(30L);
                RequestTagInterceptor interceptor = new RequestTagInterceptor();
                builder.interceptors.add(interceptor);
                ClientProvider cfg = (ClientProvider) NetworkModule.retrofit.getValue();
                builder.setClientProvider(cfg);
                return new HttpClientCore(builder);
        }
    }
}
