// Run by the micro front-end screen after each page load: tells the app (the ReactNativeWebView
// bridge) whenever the page's history changes, so the back / forward buttons follow it.
(function () {
    var bridge = window.ReactNativeWebView;
    if (!bridge || window.__navigationStateScript) {
        if (bridge) { bridge.postMessage('navigationStateChange'); }
        return;
    }
    window.__navigationStateScript = true;
    var notify = function () { bridge.postMessage('navigationStateChange'); };
    ['pushState', 'replaceState'].forEach(function (name) {
        var original = history[name];
        history[name] = function () {
            var result = original.apply(this, arguments);
            notify();
            return result;
        };
    });
    window.addEventListener('popstate', notify);
    window.addEventListener('hashchange', notify);
    notify();
})();
