package com.brilatix.backend;

/** Registers the paths of every area of the backend stand-in. */
final class Areas {
    private Areas() {
    }

    static void registerAll(Backend backend) {
        AuthPaths.register(backend);
        SignUpPaths.register(backend);
        SsoPaths.register(backend);
        FarmPaths.register(backend);
        UserPaths.register(backend);
        BuildingPaths.register(backend);
        CompaniesPaths.register(backend);
        AmenitiesPaths.register(backend);
        ContentPaths.register(backend);
        CommunityForumPaths.register(backend);
        OfficeCapacityPaths.register(backend);
        ShuttlePaths.register(backend);
        PaymentsPaths.register(backend);
        WalletPaths.register(backend);
        LocalizationPaths.register(backend);
        WhitelabelPaths.register(backend);
        TrackPaths.register(backend);
        WebIdentityPaths.register(backend);
        MobileAccessPaths.register(backend);
        OrderAheadPaths.register(backend);
        ZensarixPaths.register(backend);
        GenericaPaths.register(backend);
        MiniAppPaths.register(backend);
        BranchPaths.register(backend);
        FlagsPaths.register(backend);
    }
}
