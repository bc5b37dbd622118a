package com.talbedor.sdk.ui.widget.webview;

final class J8WebView$4 implements JsHandler
{
	private  J8WebView view;

    J8WebView$4(final J8WebView jet8Screen)
    {
        this.view = jet8Screen;
    }
    
	@Override
	public final void handle(final String body)
    {
        if (this.view.listener != null)
            this.view.listener.closeActivity();
    }
}
